/*
 * Holds the C2D_MESSAGE permission name as a constant string for code needing it.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "girls.games.baby.monster.pony.fairy.baby.girlsgames.suprise_eggs.permission.C2D_MESSAGE";
	}
}
