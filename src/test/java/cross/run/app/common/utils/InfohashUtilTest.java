/*
 * Checks that InfohashUtil turns the 40-character hex form of a hash into the 32-character base32
 * form and back, accepting lowercase base32. Both link builders are checked to take only codes of
 * their own length and to throw on the other. A last check captures what main prints.
 */
package cross.run.app.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class InfohashUtilTest {
	private static final String HEX = "05153F611B337A378F73F0D32D2C16D362D06BA5";
	private static final String BASE32 = "AUKT6YI3GN5DPD3T6DJS2LAW2NRNA25F";

	@Test
	public void hexAndBase32TurnIntoEachOther() {
		assertEquals(BASE32, InfohashUtil.c40T32(HEX));
		assertEquals(HEX, InfohashUtil.c32T40(BASE32));
		assertEquals(HEX, InfohashUtil.c32T40(BASE32.toLowerCase()));
	}

	@Test
	public void linksTakeOnlyCodesOfTheirLength() throws Exception {
		// The hex link's folders are the code's first two and last two characters: HEX starts with
		// "05" and ends with "A5", giving "/05/A5/".
		assertEquals("http://bt.box.n0808.com/05/A5/" + HEX + ".torrent", InfohashUtil.getUrlByThunder(HEX));
		assertEquals("http://magnet.vuze.com/magnetLookup?hash=" + BASE32, InfohashUtil.getUrlByVuze(BASE32));
		// A base32 code, 32 characters long, is refused by the hex link builder; an exception of
		// any type passes.
		try {
			InfohashUtil.getUrlByThunder(BASE32);
			fail();
		} catch (Exception expected) {
		}
		try {
			InfohashUtil.getUrlByVuze(HEX);
			fail();
		} catch (Exception expected) {
		}
	}

	@Test
	public void mainPrintsItsThreeLines() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped for a buffer and restored in finally, so a failure in main cannot
		// leave later tests printing into it.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			InfohashUtil.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// The three lines are one 40-character hex code and then the two links for HEX, each
		// ending in a newline.
		assertEquals("0143709634AC60313A58E78B819E40E82756A171\n"
				+ "http://bt.box.n0808.com/05/A5/" + HEX + ".torrent\n"
				+ "http://magnet.vuze.com/magnetLookup?hash=" + BASE32 + "\n", printed.toString("UTF-8"));
	}
}
