/*
 * Holds SQLite type names for column definitions. Converts booleans, including nullable wrappers,
 * to integers and back, and string arrays to comma-joined text and back.
 */
package ru.gs.dbmodule.engine;

/**
 * Класс предназначен для преобразования различных значений в SQLite типы и обратно.
 *
 */
public class Types {

	public static final String INTEGER = "integer";
	public static final String NN_INTEGER = INTEGER + " not null";
	public static final String LONG = "long";
	public static final String NN_LONG = LONG + " not null";
	public static final String REAL = "real";
	public static final String TEXT = "text";
	public static final String NN_TEXT = TEXT + " not null";
	public static final String BLOB = "blob";

	public static int convert(boolean value) {
		return value ? 1 : 0;
	}

	/**
	 * Only exactly 1 reads as true; 2 or -1 give false.
	 */
	public static boolean convert(int value) {
		return value == 1;
	}

	public static String convertToString(boolean value) {
		return value ? "t" : "f";
	}

	/**
	 * null passes through as null in both directions.
	 */
	public static Integer convert(Boolean value) {
		return value == null ? null : convert(value.booleanValue());
	}
	public static Boolean convert(Integer value) {
		return value==null ? null : convert(value.intValue());
	}

	/**
	 * {"a", "b"} gives "a,b". Splitting back breaks any element that contains a comma, and split
	 * drops trailing empty parts, so {"a", ""} returns as {"a"}.
	 */
	public static String convertArrayToString(String[] in){
		if(in==null) return null;
		String out="";
		for(int i=0;i<in.length;i++){
			out=out+in[i];
			if(i<in.length-1) out=out+",";
		}
		return out;
	}
	public static String[] convertStringToArray(String in){
		if(in==null) return null;
		return in.split(",");
	}
}
