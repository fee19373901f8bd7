package com.alnevex.nutil.camrea;

/**
 * Describe:对外接口
 */

public interface GciCameraPreviewAutoFoucsCallBack {
}
