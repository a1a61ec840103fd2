// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		// Runs the server handler at once, where NeoForge sends a packet.
		var handler = PayloadRegistrar.SERVERBOUND.get(payload.type());
		if (handler == null)
			throw new IllegalStateException("Unregistered payload type " + payload.type().id());
		handler.accept(payload, Minecraft.getInstance().player.connection);
		for (CustomPacketPayload more : payloads)
			sendToServer(more);
	}
}
