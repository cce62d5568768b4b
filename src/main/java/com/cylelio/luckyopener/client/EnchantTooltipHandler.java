package com.cylelio.luckyopener.client;

/**
 * Stub — tooltip handling is done entirely in LuckyOpenerClient.
 */
public class EnchantTooltipHandler {

    /**
     * Registers no callback. Its only effect is the log line below.
     */
    public static void register() {
        // Only logs — LuckyOpenerClient handles all tooltips
        System.out.println("EnchantTooltipHandler loaded!");
    }
}
