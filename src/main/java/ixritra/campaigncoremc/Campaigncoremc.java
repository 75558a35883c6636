/*
 * Declares the mod's entry point, whose startup does nothing, and a shared logger named after the
 * mod id.
 */
package ixritra.campaigncoremc;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Campaigncoremc implements ModInitializer {
	public static final String MOD_ID = "campaigncoremc";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
	}
}
