/*
 * Checks that the shared map has 50 rows and that every row, not just the first, holds 160 cells.
 */
package slm.shadow;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LevelinformationTest {
	
	@Test
	public void mapis50rowsof160cells()
	{
		int[][] map = Levelinformation.getmapinformation();
		assertEquals(50, map.length);
		for(int j=0;j<50;j++)
			assertEquals(160, map[j].length);
	}
}
