/*
 * Defines the byte ids that ManagerFactory switches on to create each manager type.
 */
package cross.run.app.common.engine;

public interface IManager {
	public byte managerId();
	public static final byte ACTIVITY_ID = 0x00;
	public static final byte NETWOTK_ID = 0x01;
	public static final byte FRAGMENT = 0x02;
	public static final byte VIDEO_ID = 0x04;
}
