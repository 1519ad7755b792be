/*
 * Holds one static 50-by-160 int map, and getmapinformation hands out that same array, so writing
 * through it changes the table for every caller.
 */
package slm.shadow;

/**
 * Placeholder: the tower's level design is not part of this project, so every cell of the map is 0.
 * The size is the one the save files use, 50 rows of 160 cells.
 */
public class Levelinformation {
	/**
	 * The map the activity keeps by default and loads saved games into.
	 */
	static int [][] mapinf=new int[50][160];
	
	/**
	 * Returns the shared table itself, not a copy.
	 */
	public static int[][] getmapinformation(){
		return mapinf;
	}
	
}
