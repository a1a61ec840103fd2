// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new HashMap<>();
	/**
	 * Only byte, int, long, string and compound values get a type id; anything else is 0, unlike
	 * Minecraft.
	 */
	private static int typeOf(Object value) {
		return value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof Long ? 4 : value instanceof String ? 8 : value instanceof CompoundTag ? 10 : 0;
	}
	public boolean contains(String key) { return tags.containsKey(key); }
	public boolean contains(String key, int type) {
		int actual = typeOf(tags.get(key));
		return actual == type || type == 99 && actual >= 1 && actual <= 6;
	}
	public Set<String> getAllKeys() { return tags.keySet(); }
	public void putInt(String key, int value) { tags.put(key, value); }
	public void putLong(String key, long value) { tags.put(key, value); }
	public void putBoolean(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
	public void putString(String key, String value) { tags.put(key, value); }
	public Tag put(String key, Tag value) { return tags.put(key, value) instanceof Tag old ? old : null; }
	public int getInt(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
	public long getLong(String key) { return tags.get(key) instanceof Number n ? n.longValue() : 0; }
	public boolean getBoolean(String key) { return getInt(key) != 0; }
	public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
	public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
	@Override
	public boolean equals(Object other) { return other instanceof CompoundTag tag && tags.equals(tag.tags); }
	@Override
	public int hashCode() { return tags.hashCode(); }
	@Override
	public String toString() { return tags.toString(); }
}
