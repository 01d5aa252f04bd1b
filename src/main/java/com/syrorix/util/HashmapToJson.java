/*
 * Turns the map into a JSON object string through org.json's JSONObject.
 */
package com.syrorix.util;

import org.json.JSONObject;

import java.util.HashMap;

public class HashmapToJson {

	public String toJson(HashMap<String, Object> map) {
		return new JSONObject(map).toString();
	}
}
