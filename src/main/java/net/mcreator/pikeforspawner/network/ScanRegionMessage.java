/*
 * Carries a block position from client to server so the spawner controller there can run its
 * region scan. The codec writes and reads x, y and z as three ints in the same order. The static
 * block registers the type, codec and handler with the mod's networking when the class is
 * initialized. The handler accepts only a server-side player who is within reach of a loaded
 * position, and then calls scanForRegion on the controller block entity found there.
 */
package net.mcreator.pikeforspawner.network;

import net.mcreator.pikeforspawner.PikeForSpawnerMod;
import net.mcreator.pikeforspawner.block.entity.SpawnerControllerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ScanRegionMessage(int x, int y, int z) implements CustomPacketPayload {

	public static final Type<ScanRegionMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("pike_for_spawner", "scan_region_message"));
	/**
	 * Write and read must keep the x, y, z order. Each value is a fixed 4-byte int, so every
	 * payload is 12 bytes.
	 */
	public static final StreamCodec<FriendlyByteBuf, ScanRegionMessage> STREAM_CODEC = StreamCodec.of((FriendlyByteBuf buffer, ScanRegionMessage message) -> write(buffer, message), (FriendlyByteBuf buffer)
			-> ScanRegionMessage.read(buffer));
	static {
		PikeForSpawnerMod.addNetworkMessage(TYPE, STREAM_CODEC, ScanRegionMessage::handleData);
	}

	private static void write(FriendlyByteBuf buffer, ScanRegionMessage message){
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	private static ScanRegionMessage read(FriendlyByteBuf buffer) {
		int x = buffer.readInt();
		int y = buffer.readInt();
		int z = buffer.readInt();
		return new ScanRegionMessage(x, y, z);
	}

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}

	public static void handleData(final ScanRegionMessage message, final IPayloadContext context){
		// Work is deferred to the main thread because the packet handler runs off it and world
		// access must not.
		context.enqueueWork(() -> {
			Player player = context.player();

			if(player instanceof ServerPlayer serverPlayer){
				BlockPos pos = new BlockPos(message.x,message.y,message.z);
				// The reach check, with 4.0 blocks of slack, and the loaded check drop requests
				// for far or unloaded positions silently. This stops a client from scanning
				// arbitrary coordinates.
				if (!serverPlayer.canInteractWithBlock(pos, 4.0) || !serverPlayer.level().isLoaded(pos)) {
					return;
				}
				BlockEntity blockEntity = serverPlayer.level().getBlockEntity(pos);

				// Any other block entity, or none, leaves the request ignored.
				if (blockEntity instanceof SpawnerControllerBlockEntity scanner){
					scanner.scanForRegion(serverPlayer);
				}
			}
		});
	}
}
