/*
 * Lets a client switch the highlight of the spawner controller at a given position by sending that
 * position to the server. Three ints are encoded and decoded in x, y, z order. The type, codec and
 * handler are registered with the mod's networking from the static block when the class is
 * initialized. The handler runs on the main thread, ignores senders that are not server players or
 * are out of reach of a loaded position, and otherwise calls toggleHighLight on the controller
 * block entity there.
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

public record ToggleHighlightMessage (int x, int y, int z) implements CustomPacketPayload {

	public static final CustomPacketPayload.Type<ToggleHighlightMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("pike_for_spawner", "toggle_highlight_message"));
	/**
	 * The encoder and decoder share a fixed 12-byte layout, so any new field must be added to both
	 * in the same place.
	 */
	public static final StreamCodec<FriendlyByteBuf, ToggleHighlightMessage> STREAM_CODEC = StreamCodec.of((FriendlyByteBuf buffer, ToggleHighlightMessage message) -> write(buffer, message), (FriendlyByteBuf buffer)
			-> ToggleHighlightMessage.read(buffer));
	static {
		PikeForSpawnerMod.addNetworkMessage(TYPE, STREAM_CODEC, ToggleHighlightMessage::handleData);
	}

	private static void write(FriendlyByteBuf buffer, ToggleHighlightMessage message){
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	private static ToggleHighlightMessage read(FriendlyByteBuf buffer) {
		int x = buffer.readInt();
		int y = buffer.readInt();
		int z = buffer.readInt();
		return new ToggleHighlightMessage(x, y, z);
	}

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}

	public static void handleData(final ToggleHighlightMessage message, final IPayloadContext context){
		// enqueueWork defers the body to the main thread, where world and block entity access is
		// expected.
		context.enqueueWork(() -> {
			Player player = context.player();

			if(player instanceof ServerPlayer serverPlayer){
				BlockPos pos = new BlockPos(message.x,message.y,message.z);
				// Both guards, a 4.0-block reach allowance and a loaded chunk, are checked before
				// the world is read. For example, a position many chunks away fails the reach
				// check and returns at once.
				if (!serverPlayer.canInteractWithBlock(pos, 4.0) || !serverPlayer.level().isLoaded(pos)) {
					return;
				}
				BlockEntity blockEntity = serverPlayer.level().getBlockEntity(pos);

				// Since the call is a toggle, each accepted message flips the state once, so
				// duplicate messages cancel each other out.
				if (blockEntity instanceof SpawnerControllerBlockEntity controller){
					controller.toggleHighLight(serverPlayer);
				}
			}
		});
	}
}
