package com.seltetor.cheetahdirectoryandroidlib.feed;

import android.content.Context;
import android.net.Uri;

import com.seltetor.cheetahdirectoryandroidlib.feed.interfaces.ContentValuesMapper;
import com.seltetor.cheetahdirectoryandroidlib.preferences.PreferencesManager;
import com.seltetor.cheetahdirectoryandroidlib.utils.HttpMethod;

import java.util.HashMap;
import java.util.Map;

public class RequestFactory {

	/**
	 * The setting that points the app at another server (e.g. the stand-in of stubs/server): the
	 * system property cheetah.server holds its base url, e.g. http://127.0.0.1:8080. Unset, the
	 * given hosts are used.
	 */
	public static final String SERVER_SETTING = "cheetah.server";

	/**
	 * Moves a url of the given hosts to the server the setting names, keeping its path and query.
	 */
	public static String toServer(String url) {
		String server = System.getProperty(SERVER_SETTING);
		if (server == null || server.isEmpty()) {
			return url;
		}
		Uri given = Uri.parse(url);
		String query = given.getEncodedQuery();
		return server.replaceAll("/+$", "") + given.getEncodedPath() + (query != null ? "?" + query : "");
	}
	
	/**
	 * Uses the default staging or production url, chosen by preference.
	 */
	public static ContentValuesMapper createPostRequest(String name, String value, Context context) {
		return createRequestWithMethod(name, value, context, HttpMethod.POST);
	}
	
	/**
	 * Creates a request with default url and the given http method.
	 */
	public static ContentValuesMapper createRequestWithMethod(String reqParamName, String reqParamValue, Context context, HttpMethod method) {
		return createRequestWithParam(null, reqParamName, reqParamValue, context, method);
	}

	/**
	 * canBeBeta checks the temporary staging flag instead of the persistent one. The map always
	 * holds exactly the one given pair.
	 */
	public static ContentValuesMapper createConfiguredRequest(String reqParamName, String reqParamValue, Context context, boolean canBeBeta) {
		
		Map<String, String> map = new HashMap<String, String>();
		map.put(reqParamName, reqParamValue);
		
		PreferencesManager pm = new PreferencesManager();
		String url = "";
		if (canBeBeta ? pm.isTmpStgState() : pm.isStgState()) {
			url = "https://stage-api.service.example/api/ClientRequest/";
		}
		else {
			url = "https://api.service.example/api/ClientRequest/";
		}
		
		return new ContactsFeedRequest(toServer(url), map, context);
	}

	/**
	 * Creates a request with a single parameter. If optReqUrl is null the
	 * default url is used.
	 */
	public static ContentValuesMapper createRequestWithParam(String optReqUrl, String reqParamName, String reqParamValue, Context context, HttpMethod method) {
		return buildRequest(optReqUrl, reqParamName, reqParamValue, null, context, method);
	}

	public static ContentValuesMapper createRequestWithMap(String optReqUrl, Map<String, String> reqParams, Context context, HttpMethod method) {
		return buildRequest(optReqUrl, null, null, reqParams, context, method);
		
	}
	
	/**
	 * A null url falls back to staging or production. GET moves every parameter into the query
	 * string and sends no body map. POST sends a map. Any other method sends no parameters.
	 */
	public static ContentValuesMapper buildRequest(String optReqUrl, 
												   String optReqParamName, String optReqParamValue, 
												   Map<String, String> reqParams,
												   Context context, 
												   HttpMethod method) {
		
		String url = optReqUrl;
		
		if (optReqUrl == null) {
			PreferencesManager pm = new PreferencesManager();
			if (pm.isStgState()) {
				url = "https://stage-api.service.example/api/ClientRequest/";
			}
			else {
				url = "https://api.service.example/api/ClientRequest/";
			}
			url = toServer(url);
		}

		if (method == HttpMethod.GET) {
			// The single pair is appended before the map entries. The map entries follow HashMap
			// key order, which is unspecified. Uri.Builder encodes each name and value.
			if (optReqParamName != null) {
				url = Uri.parse(url).buildUpon()
						.appendQueryParameter(optReqParamName, optReqParamValue)
						.build().toString();
			}
			if (reqParams != null && reqParams.size() > 0) {
				final Uri.Builder b = Uri.parse(url).buildUpon();
				for (String name : reqParams.keySet()) {
					b.appendQueryParameter(name, reqParams.get(name));
				}
				url = b.build().toString();
			}

			reqParams = null;
			
		}
		else if (method == HttpMethod.POST) {
			
			// The caller's map is changed in place. The single pair is added only when its name is
			// given, which is not the case when the call comes through createRequestWithMap.
			if (reqParams != null) {
				if (optReqParamName != null) {
					reqParams.put(optReqParamName, optReqParamValue);
				}
			}
			else {
				reqParams = new HashMap<String, String>();
				if (optReqParamName != null) {
					reqParams.put(optReqParamName, optReqParamValue);
				}
			}
			
		}
		else {
			reqParams = null;
		}
		
		return new ContactsFeedRequest(url, reqParams, context);
	}
	
}
