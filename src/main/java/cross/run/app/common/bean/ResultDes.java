/*
 * Serializable holder of a boolean, a string and an object, starting false, empty and null.
 */
package cross.run.app.common.bean;

import java.io.Serializable;

public class ResultDes implements Serializable {

	private static final long serialVersionUID = -7431617398069705579L;
	
	public boolean is=false;
	public String des="";
	public Object obj;
	public ResultDes(){
			is = false;
			des = "";
	}
}
