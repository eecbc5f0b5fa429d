/*
 * Holds an HTTP status message, status code, body text and, only when built with the four-argument
 * constructor, the response header map; otherwise getHeaders returns null.
 */
package com.fennenex.browser.http;

import java.util.Map;

public class BaseWebResponse
{
	private int responseCode;
	private String responseMessage;
	private String responseString;

	private Map headers;

	/**
	 * Delegates to the three-argument constructor, then stores the given headers map reference.
	 */
	public BaseWebResponse(String aResponseMessage, int aResponseCode, String aResponseString, Map aHeaders)
	{
		this(aResponseMessage, aResponseCode, aResponseString);

		headers = aHeaders;
	}

	public BaseWebResponse(String aResponseMessage, int aResponseCode, String aResponseString)
	{
		responseCode = aResponseCode;
		responseMessage = aResponseMessage;
		responseString = aResponseString;
	}

	public String getResponseMessage()
	{
		return responseMessage;
	}

	public int getResponseCode()
	{
		return responseCode;
	}

	public String getResponseString()
	{
		return responseString;
	}

	public Map getHeaders()
	{
		return headers;
	}
}
