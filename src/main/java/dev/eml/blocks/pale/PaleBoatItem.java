/*
 * Places a boat entity of a supplied type, either from a player's use or from a dispenser. Both
 * paths create the entity from the supplier's type, apply the stack's data through
 * class_1299.method_48009, position it, and spawn it. The supplier is read at use time, so the
 * entity type only has to be available when an item is used or dispensed.
 */
package dev.eml.blocks.pale;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1301;
import net.minecraft.class_1657;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3468;
import net.minecraft.class_3486;
import net.minecraft.class_3959;
import net.minecraft.class_5712;

public class PaleBoatItem extends class_1792 {

	private final Supplier<? extends class_1299<? extends class_1690>> type;

	public PaleBoatItem(Supplier<? extends class_1299<? extends class_1690>> type, class_1792.class_1793 properties) {
		super(properties);
		this.type = type;
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		class_239 hit = method_7872(level, player, class_3959.class_242.field_1347);
		// A field_1333 hit ends the use without placing anything.
		if (hit.method_17783() == class_239.class_240.field_1333) return class_1271.method_22430(stack);

		class_243 view = player.method_5828(1.0F);
		// The search box is the player's box stretched 5 blocks along the view vector and then
		// grown by 1 on every side.
		List<class_1297> list = level.method_8333(player,
				player.method_5829().method_18804(view.method_1021(5.0D)).method_1014(1.0D),
				class_1301.field_6155.and(class_1297::method_5863));
		class_243 eye = player.method_33571();
		for (class_1297 e : list) {
			// Each entity's box is grown by its own method_5871 margin. If the player's eye lies
			// inside one of these boxes, placement stops.
			class_238 box = e.method_5829().method_1014(e.method_5871());
			if (box.method_1006(eye)) return class_1271.method_22430(stack);
		}

		if (hit.method_17783() != class_239.class_240.field_1332) return class_1271.method_22430(stack);
		class_1690 boat = type.get().method_5883(level);
		// If the factory returns null, nothing is placed and the method_22431 result is returned.
		if (boat == null) return class_1271.method_22431(stack);
		class_243 at = hit.method_17784();
		boat.method_5808(at.field_1352, at.field_1351, at.field_1350, player.method_36454(), 0.0F);
		if (level instanceof class_3218 server) {
			class_1299.method_48009(server, stack, player).accept(boat);
		}
		// If the boat's box collides, the new entity is never spawned and the stack keeps its
		// count.
		if (!level.method_8587(boat, boat.method_5829())) return class_1271.method_22431(stack);
		if (!level.field_9236) {
			level.method_8649(boat);
			level.method_43275(player, class_5712.field_28738, at);
			// method_57008(1, player) removes one item from the stack.
			stack.method_57008(1, player);
		}
		player.method_7259(class_3468.field_15372.method_14956(this));
		return class_1271.method_29237(stack, level.method_8608());
	}

	/** Boat dispenser behaviour. */
	public static final class Dispense extends class_2347 {
		/**
		 * The dispenser keeps its own supplier, which it reads every time it dispenses.
		 */
		private final Supplier<? extends class_1299<? extends class_1690>> type;

		public Dispense(Supplier<? extends class_1299<? extends class_1690>> type) {
			this.type = type;
		}

		@Override
		public class_1799 method_10135(class_2342 source, class_1799 stack) {
			class_2350 dir = source.comp_1969().method_11654(class_2315.field_10918);
			class_3218 level = source.comp_1967();
			class_243 center = source.method_53906();
			double w = 0.5625 + type.get().method_17685() / 2.0;
			double x = center.method_10216() + dir.method_10148() * w;
			double y = center.method_10214() + dir.method_10164() * 1.125F;
			double z = center.method_10215() + dir.method_10165() * w;
			class_2338 front = source.comp_1968().method_10093(dir);
			double dy;
			// If the front block holds water, the boat is lifted by 1.0. If the front is empty
			// with water below it, there is no lift. Any other case goes to the base dispense
			// behaviour.
			if (level.method_8316(front).method_15767(class_3486.field_15517)) {
				dy = 1.0;
			} else if (level.method_8320(front).method_26215() && level.method_8316(front.method_10074()).method_15767(class_3486.field_15517)) {
				dy = 0.0;
			} else {
				return new class_2347().dispense(source, stack);
			}
			class_1690 boat = type.get().method_5883(level);
			// A null boat leaves the stack unchanged; one item is taken only after a boat is
			// spawned.
			if (boat != null) {
				class_1299.method_48009(level, stack, null).accept(boat);
				boat.method_5808(x, y + dy, z, dir.method_10144(), 0.0F);
				level.method_8649(boat);
				stack.method_7934(1);
			}
			return stack;
		}

		@Override
		protected void method_10136(class_2342 source) {
			source.comp_1967().method_20290(1000, source.comp_1968(), 0);
		}
	}
}
