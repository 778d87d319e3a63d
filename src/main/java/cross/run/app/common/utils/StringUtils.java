package cross.run.app.common.utils;

/**
 * <P>字符串工具类
 * 
 * */
public class StringUtils {

	/**
	 * 检查一个字符串是否为空
	 * @return boolean 如果字符串为空则返回true
	 */
	public static boolean isEmpty(String str) {
		// Whitespace-only strings count as non-empty.
		return str == null || str.length() <= 0;
	}

}
