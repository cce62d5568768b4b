/*
 * Fabric data-generation entry point: it creates one pack but adds no providers to it, then prints
 * a load message.
 */
package com.cylelio.luckyopener;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class LuckyOpenerDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		fabricDataGenerator.createPack();
		System.out.println("Lucky Opener Datagen Loaded!");
	}
}
