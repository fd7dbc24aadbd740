/*
 * Checked exception that carries a retry-after number: the message-only constructor sets it to
 * 2000, the two-string constructor parses it from text (0 when it is not an integer), and the
 * cause-only constructor leaves it at the int default 0.
 */
package com.solbeno.goodnovel.log;

public class GNConnectException extends Exception{

    private static final long serialVersionUID = 2569815689970337090L;
    private int mRetryAfter;

    public int getRetryAfter() {
		return mRetryAfter;
	}

	public GNConnectException(String string)
	{
		super(string);
        mRetryAfter = 2000;
	}
	
	public GNConnectException(String string,String retryafter)
	{
		super(string);
		try{
			mRetryAfter = Integer.parseInt(retryafter);
		}catch(NumberFormatException e){
			mRetryAfter = 0;
		}
	}
	
	public GNConnectException(Throwable e)
	{
		super(e);
	}
}
