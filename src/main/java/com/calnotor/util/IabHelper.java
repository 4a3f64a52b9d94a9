package com.calnotor.util;

/**
 * Helper for in-app billing; here only the descriptions of billing response codes.
 */
public class IabHelper {
    private static final String[] RESPONSE_DESCS = {
        "0:OK",
        "1:User canceled",
        "2:Billing service unavailable",
        "3:Billing unavailable",
        "4:Item unavailable",
        "5:Developer error",
        "6:Error",
        "7:Item already owned",
        "8:Item not owned"
    };

    /**
     * Returns a short description of a billing response code; unknown codes are named as such.
     */
    public static String getResponseDesc(int code) {
        if (code < 0 || code >= RESPONSE_DESCS.length) {
            return code + ":Unknown response";
        }
        return RESPONSE_DESCS[code];
    }
}
