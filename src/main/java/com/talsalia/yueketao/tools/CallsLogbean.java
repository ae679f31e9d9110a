/*
 * Serializable record of one call-log row, filled through one of three constructors that differ in
 * whether time and the today flag are set.
 */
package com.talsalia.yueketao.tools;

import java.io.Serializable;

public class CallsLogbean implements Serializable {
	private static final long serialVersionUID = 8338952706417457410L;
	public int id;
	public String date;
	public String time;
	public String name;
	public String number;
	public int type;
	public String duraction;
	/**
	 * Only the eight-argument constructor sets this, and the others leave it false.
	 */
	public boolean istoday = false	;
	public CallsLogbean() {

	}

	/**
	 * Leaves time null.
	 */
	public CallsLogbean(int id, String number, String date,String duraction,String name,int type) {
		this.id = id;
		this.number = number;
	    this.date  = date;
		this.duraction = duraction;
		this.name = name;
		this.type = type;
	}
	
	public CallsLogbean(int id, String number, String date,String time,String duraction,String name,int type) {
		this.id = id;
		this.number = number;
	    this.date  = date;
	    this.time = time;
		this.duraction = duraction;
		this.name = name;
		this.type = type;
	}
	public CallsLogbean(int id, String number, String date,String time,String duraction,String name,int type,boolean istoday) {
		this.id = id;
		this.number = number;
	    this.date  = date;
	    this.time = time;
		this.duraction = duraction;
		this.name = name;
		this.type = type;
		this.istoday = istoday;
		
	}

}
