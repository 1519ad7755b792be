/*
 * Pins two rows of the table returned by Monsterinformation.getmonsterinformation to exact
 * five-value arrays, so any edit to those rows fails here.
 */
package slm.shadow;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class MonsterinformationTest {
	
	@Test
	public void rowsarehpattackdefenceexperiencelevel()
	{
		assertArrayEquals(new int[] {35,18,3,1,1}, Monsterinformation.getmonsterinformation()[1]);
		assertArrayEquals(new int[] {180,290,305,50,7}, Monsterinformation.getmonsterinformation()[22]);
	}
}
