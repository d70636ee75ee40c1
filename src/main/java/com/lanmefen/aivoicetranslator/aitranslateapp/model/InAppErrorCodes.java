/*
 * Maps the integer billing response codes 0 to 8 onto named constants. Each constant registers
 * itself in a shared map, so forValue can look a constant up by its number.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.model;

import java.util.HashMap;

public enum InAppErrorCodes {
    BILLING_RESPONSE_RESULT_OK(0),
    BILLING_RESPONSE_RESULT_USER_CANCELED(1),
    BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE(2),
    BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE(3),
    BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE(4),
    BILLING_RESPONSE_RESULT_DEVELOPER_ERROR(5),
    BILLING_RESPONSE_RESULT_ERROR(6),
    BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED(7),
    BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED(8);
    
    public static final int SIZE = 32;
    /**
     * Built lazily in getMappings because the constants are constructed before other static
     * fields. Since it has no initializer, it is not reset after they register.
     */
    private static HashMap<Integer, InAppErrorCodes> mappings;
    private int intValue;

    private InAppErrorCodes(int value) {
        this.intValue = value;
        getMappings().put(Integer.valueOf(value), this);
    }

    public static InAppErrorCodes forValue(int i) {
        // Returns null for a number with no constant, such as 9.
        return getMappings().get(Integer.valueOf(i));
    }

    private static HashMap<Integer, InAppErrorCodes> getMappings() {
        if (mappings == null) {
            synchronized (InAppErrorCodes.class) {
                if (mappings == null) {
                    mappings = new HashMap<>();
                }
            }
        }
        return mappings;
    }

    public int getValue() {
        return this.intValue;
    }
}
