// Stand-in for the iFlytek MSC speech SDK (not served): an error with its description.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    public SpeechError(String description) {
        super(description);
    }

    public String getErrorDescription() {
        return getMessage();
    }
}
