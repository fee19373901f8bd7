package com.alnevex.xxtuincom.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

import drabenix.engine.BidExtOuterClass.ImpExt;
import drabenix.engine.EnumType;
import drabenix.engine.LogRequestOuterClass.AdUserRespInfo;
import drabenix.engine.LogRequestOuterClass.AdnRespInfo;
import drabenix.engine.LogRequestOuterClass.LogRequest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** drabenix.engine messages on protobuf-lite 3.0.1: built, written and read back. */
public class EngineMessagesTest {

    @Test
    public void theSdksLogRequestSurvivesItsWireForm() throws Exception {
        // as DrabeNixManager.sendLogRequest builds it
        AdnRespInfo adn = AdnRespInfo.newBuilder().setAdnID("gdt").setAdnH5Content("<p>ad</p>")
                .setAdnAdContent(ByteString.copyFrom(new byte[]{1, 2, 3})).build();
        AdUserRespInfo user = AdUserRespInfo.newBuilder().setReactType(EnumType.ReactType.REACT_UNKNOWN).setExtInfo("开屏")
                .setDisplayTime(5).setCloseMethod(false).setAdnResp(adn).build();
        LogRequest sent = LogRequest.newBuilder().setLogType(EnumType.LogType.LOG_RESP).setAdUserRespInfo(user).build();

        LogRequest read = LogRequest.parseFrom(sent.toByteArray());
        assertEquals(EnumType.LogType.LOG_RESP, read.getLogType());
        assertEquals("开屏", read.getAdUserRespInfo().getExtInfo());
        assertEquals(5, read.getAdUserRespInfo().getDisplayTime());
        assertTrue(read.getAdUserRespInfo().hasCloseMethod());
        assertEquals("<p>ad</p>", read.getAdUserRespInfo().getAdnResp().getAdnH5Content());
        assertArrayEquals(new byte[]{1, 2, 3}, read.getAdUserRespInfo().getAdnResp().getAdnAdContent().toByteArray());
        assertEquals(sent, read);
    }

    @Test
    public void nestedBidMessagesAndRepeatedFieldsRoundTrip() throws Exception {
        ImpExt.Pmp.Deal deal = ImpExt.Pmp.Deal.newBuilder().setId("d1").setDealType(EnumType.DealType.DEAL_UNKNOWN)
                .setBidfloor(120).addWseat("s1").addWseat("s2").build();
        ImpExt sent = ImpExt.newBuilder().setId("imp").setBidfloor(80).setPmp(ImpExt.Pmp.newBuilder().addDeals(deal)).build();

        ImpExt read = ImpExt.parseFrom(sent.toByteArray());
        assertEquals("imp", read.getId());
        assertFalse(read.hasAt());
        assertEquals(1, read.getPmp().getDealsCount());
        assertEquals(120, read.getPmp().getDeals(0).getBidfloor());
        assertEquals(2, read.getPmp().getDeals(0).getWseatCount());
        assertEquals("s2", read.getPmp().getDeals(0).getWseat(1));
    }

    @Test(expected = InvalidProtocolBufferException.class)
    public void aCutMessageIsRefused() throws Exception {
        byte[] bytes = ImpExt.newBuilder().setId("impression").build().toByteArray();
        ImpExt.parseFrom(java.util.Arrays.copyOf(bytes, bytes.length - 3));
    }
}
