// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
	private final StringBuilder text;
	MutableComponent(String text) { this.text = new StringBuilder(text); }
	public MutableComponent append(String more) {
		text.append(more);
		return this;
	}
	/**
	 * Flattens to text, unlike Minecraft's styled siblings.
	 */
	public MutableComponent append(Component more) { return append(more.getString()); }
	@Override
	public String getString() { return text.toString(); }
}
