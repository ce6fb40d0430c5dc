/*
 * Registers the string commands when the mod initializes.
 */
package com.example.stringmod;

import net.fabricmc.api.ModInitializer;

public class StringMod implements ModInitializer {
    @Override
    public void onInitialize() {
        StringCommand.register();
    }
}
