package cross.run.app.common.utils;

import android.annotation.SuppressLint;

@SuppressLint("DefaultLocale")
public class InfohashUtil {
    private static final String base32Chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    private static final String VUZE = "http://magnet.vuze.com/magnetLookup?hash=";
    private static final String THUNDER = "http://bt.box.n0808.com/";
    private static final int[] base32Lookup = 
    {
         0xFF,0xFF,0x1A,0x1B,0x1C,0x1D,0x1E,0x1F, // '0', '1', '2', '3', '4', '5', '6', '7'
         0xFF,0xFF,0xFF,0xFF,0xFF,0xFF,0xFF,0xFF, // '8', '9', ':', ';', '<', '=', '>', '?'
         0xFF,0x00,0x01,0x02,0x03,0x04,0x05,0x06, // '@', 'A', 'B', 'C', 'D', 'E', 'F', 'G'
         0x07,0x08,0x09,0x0A,0x0B,0x0C,0x0D,0x0E, // 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O'
         0x0F,0x10,0x11,0x12,0x13,0x14,0x15,0x16, // 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W'
         0x17,0x18,0x19,0xFF,0xFF,0xFF,0xFF,0xFF, // 'X', 'Y', 'Z', '[', '\', ']', '^', '_'
         0xFF,0x00,0x01,0x02,0x03,0x04,0x05,0x06, // '`', 'a', 'b', 'c', 'd', 'e', 'f', 'g'
         0x07,0x08,0x09,0x0A,0x0B,0x0C,0x0D,0x0E, // 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o'
         0x0F,0x10,0x11,0x12,0x13,0x14,0x15,0x16, // 'p', 'q', 'r', 's', 't', 'u', 'v', 'w'
         0x17,0x18,0x19,0xFF,0xFF,0xFF,0xFF,0xFF  // 'x', 'y', 'z', '{', '|', '}', '~', 'DEL'
     };
    
    /**
     * <P> 获取32位Base32 InfoHash码
     * @param infohash 40位infohash码
     * 
     * */
    public static String c40T32(String infohash) {
        // Expects 40 hex chars (20 bytes); longer input overruns the array, and a non-hex pair
        // throws NumberFormatException.
        byte[] hash = new byte[20];

        for (int j = 0; j < infohash.length() / 2; j++) {
            // Values above 0x7F wrap negative in the cast, e.g. "F3" gives -13; encode maps them
            // back to 0..255.
            hash[j] = (byte) Integer.parseInt(infohash
                    .substring(j * 2, j * 2 + 2), 16);
        }

        return encode(hash);
    }
    
    /**
     * <P> 获取40位Infohash码
     * @param base32 32位Base32 infohash码
     * @return 40位infohash码
     * */
    public static String c32T40(String base32){
    	byte[] bytes = decode(base32);
    	StringBuilder buider = new StringBuilder();
    	for(int i=0;i<bytes.length;i++){
    		// A negative byte prints as eight hex digits, e.g. -5 gives "FFFFFFFB", so only the
    		// last two are kept.
    		String st = Integer.toHexString(bytes[i]).toUpperCase();
    		int len = st.length();
    		if(len==1) {
    			buider.append("0");
    			buider.append(st);
    		}else if(len==2) {
    			buider.append(st);
    		}else {
    			buider.append(st.substring(st.length()-2, st.length()));
    		}
    	}
    	return buider.toString();
    }
    
    /**
     *<P> vuze 资源链接         
     * */
    public static String getUrlByVuze(String code) throws Exception{
    	// Only the length is checked; the characters themselves are not validated.
    	if(code.length()!=32) {
    		throw new Exception("code length need length = 32! Base32 Infohash code");
    	}
    	return VUZE + code ;
    }
    
    /**
     *<P> Thunder 资源链接
     * */
    public static String getUrlByThunder(String code) throws Exception{
    	if(code.length()!=40) {
    		throw new Exception("code length need length = 40! Infohash code");
    	}
    	// The path uses the first and last two chars, e.g. "05/A5/<code>.torrent" for the test
    	// hash in main.
    	String url = THUNDER+code.substring(0, 2)+"/"+code.substring(code.length()-2,code.length())
    			+"/"+code+".torrent";
    	return url;
    }
    
    /**
     * <P> InfohashUtil 测试
     * */
    public static void main(String[] args) throws Exception {
    	System.out.println(c32T40("AFBXBFRUVRQDCOSY46FYDHSA5ATVNILR"));
    	System.out.println(getUrlByThunder("05153F611B337A378F73F0D32D2C16D362D06BA5"));
    	System.out.println(getUrlByVuze(c40T32("05153F611B337A378F73F0D32D2C16D362D06BA5")));
	}
    
    /*
 	 *<P> 40位infohash转32位base32
 	 *@param data infohash
 	 *@return 32位base32
 	 */
 	public static String encode(byte[] data) {
 		int i = 0, index = 0;
 		int digit = 0;
 		int currByte, nextByte;
 		// This is only a capacity hint; 20 input bytes give 160 bits, which is exactly 32 chars
 		// with no padding.
 		StringBuffer base32 = new StringBuffer((data.length + 7) * 8 / 5);

 		while (i < data.length) {

 			currByte = (data[i] >= 0) ? data[i] : (data[i] + 256); // unsign

 			// index is the bit offset in currByte. Above 3 the 5-bit group spills into the next
 			// byte, e.g. index 5 takes 3 low bits here and 2 high bits from nextByte.
 			if (index > 3) {
 				/* Get the next byte */
 				if ((i + 1) < data.length)
 					nextByte = (data[i + 1] >= 0) ? data[i + 1]
 							: (data[i + 1] + 256);
 				else
 					nextByte = 0;

 				digit = currByte & (0xFF >> index);
 				index = (index + 5) % 8;
 				digit <<= index;
 				digit |= nextByte >> (8 - index);
 				i++;
 			} else {
 				// The group fits in this byte; index 0 takes bits 7..3, and wrapping back to 0
 				// means the byte is used up.
 				digit = (currByte >> (8 - (index + 5))) & 0x1F;
 				index = (index + 5) % 8;
 				if (index == 0)
 					i++;
 			}
 			base32.append(base32Chars.charAt(digit));
 		}

 		return base32.toString();
 	}

 	/**
 	 *<P> 32位base32转40位infohash
 	 * */
 	public static byte[] decode(String base32) {

 		// 32 chars give 20 bytes; the bits of a partial trailing group are dropped.
 		byte[] bytes = new byte[base32.length() * 5 / 8];
 		int lookup, digit;

 		for (int i = 0, index = 0, offset = 0; i < base32.length(); i++) {
 			// The table starts at '0', so the char minus '0' is its index; 0xFF entries mark chars
 			// that are skipped.
 			lookup = base32.charAt(i) - '0';

 			/* Skip chars outside the lookup table */
 			if (lookup < 0 || lookup >= base32Lookup.length) {
 				continue;
 			}

 			digit = base32Lookup[lookup];

 			/* If this digit is not in the table, ignore it */
 			if (digit == 0xFF) {
 				continue;
 			}

 			// index is the next free bit offset; up to 3, the whole digit fits in bytes[offset].
 			if (index <= 3) {
 				index = (index + 5) % 8;
 				if (index == 0) {
 					bytes[offset] |= digit;
 					offset++;
 					// Decoding stops once the array is full, so any extra chars are ignored.
 					if (offset >= bytes.length)
 						break;
 				} else {
 					bytes[offset] |= digit << (8 - index);
 				}
 			} else {
 				// Otherwise the high bits of the digit finish this byte and the low bits start the
 				// next.
 				index = (index + 5) % 8;
 				bytes[offset] |= (digit >>> index);
 				offset++;

 				if (offset >= bytes.length)
 					break;
 				bytes[offset] |= digit << (8 - index);
 			}
 		}

 		return bytes;
 	}
}
