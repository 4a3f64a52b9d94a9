/*
 * Checks that IabResult counts only response code 0 as a success, and that its message adds
 * IabHelper's code description to the text.
 */
package com.calnotor.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class IabResultTest {
    @Test
    public void onlyCodeZeroSucceedsAndMessageCarriesDescription() {
        assertTrue(new IabResult(0, "done").isSuccess());
        assertTrue(new IabResult(1, "done").isFailure());
        assertEquals("Purchase failed (response: 7:Item already owned)",
                new IabResult(7, "Purchase failed").getMessage());
        // With blank or null text only the description is left; 42 is past the table, so it reads
        // as unknown.
        assertEquals("6:Error", new IabResult(6, "  ").getMessage());
        assertEquals("42:Unknown response", new IabResult(42, null).getMessage());
    }
}
