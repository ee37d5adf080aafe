package com.ZalveRio.zalverio;

//****************** DEFINING COLUMNS TO BE DISPLAYED ******************
public class Model {
	
	/**
	 * Empty defaults keep unset fields non-null.
	 */
	public String title="";
	public String desc="";

}
