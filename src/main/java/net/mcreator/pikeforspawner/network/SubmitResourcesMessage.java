/*
 * Asks the server to run submitResource on the spawner controller at a given block position for
 * the sending player. The position travels as three ints written and read in x, y, z order. The
 * static block hooks the type, codec and handler into the mod's networking when the class is
 * initialized. On receipt, the handler moves to the main thread, requires a server player within
 * reach of a loaded position, and acts only if a controller block entity sits there.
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

public record SubmitResourcesMessage(int x, int y, int z) implements CustomPacketPayload {
	public static final Type<SubmitResourcesMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("pike_for_spawner", "submit_resources_message"));
	/**
	 * The decoder must read fields in the order the encoder wrote them. Swapping y and z here
	 * would target the wrong block.
	 */
	public static final StreamCodec<FriendlyByteBuf, SubmitResourcesMessage> STREAM_CODEC = StreamCodec.of((FriendlyByteBuf buffer, SubmitResourcesMessage message) -> write(buffer, message), (FriendlyByteBuf buffer)
			-> SubmitResourcesMessage.read(buffer));
	static {
		PikeForSpawnerMod.addNetworkMessage(TYPE, STREAM_CODEC, SubmitResourcesMessage::handleData);
	}

	private static void write(FriendlyByteBuf buffer, SubmitResourcesMessage message){
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	private static SubmitResourcesMessage read(FriendlyByteBuf buffer) {
		int x = buffer.readInt();
		int y = buffer.readInt();
		int z = buffer.readInt();
		return new SubmitResourcesMessage(x, y, z);
	}

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}

	public static void handleData(final SubmitResourcesMessage message, final IPayloadContext context){
		// Runs the lookup on the main thread so reading the world and changing the controller do
		// not race the network thread.
		context.enqueueWork(() -> {
			Player player = context.player();

			// On the client side the player is not a ServerPlayer, so the message does nothing
			// there.
			if(player instanceof ServerPlayer serverPlayer){
				BlockPos pos = new BlockPos(message.x,message.y,message.z);
				// Out-of-reach positions, with 4.0 blocks of slack, and unloaded positions are
				// dropped before any block entity lookup.
				if (!serverPlayer.canInteractWithBlock(pos, 4.0) || !serverPlayer.level().isLoaded(pos)) {
					return;
				}
				BlockEntity blockEntity = serverPlayer.level().getBlockEntity(pos);

				// A position holding no controller does nothing, so a stale client request after
				// the block is broken is ignored.
				if (blockEntity instanceof SpawnerControllerBlockEntity controller){
					controller.submitResource(serverPlayer);
				}
			}
		});
	}
}
