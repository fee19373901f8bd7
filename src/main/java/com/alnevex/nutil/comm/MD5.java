/*
 * Returns the MD5 digest of a byte array as 32 lower-case hex characters, or null if the digest
 * cannot be computed.
 */
package com.alnevex.nutil.comm;

public class MD5 {

	public static String md5Hex(byte[] bytes) 
	{
		char hexDigits[] = {'0','1','2','3','4','5','6','7','8','9',
				'a','b','c','d','e','f'}; 
				String retval = null;
				try 
				{  
					java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
					md.update(bytes);
					byte[] byteDate =  md.digest();  
					char str[] = new char[16*2];              
					int k = 0;              
					for (int i=0;i<16;i++){                                  
						byte b = byteDate[i];                  
						// Shifting then masking takes the high nibble even for negative bytes, so
						// 0xAB gives 'a' then 'b'.
						str[k++] = hexDigits[b>>>4 & 0xf];                  
						str[k++] = hexDigits[b & 0xf];              
					}              
					retval = new String(str);              
				} catch (Exception e) {  
					e.printStackTrace();
				}  
				return retval;  
	}
}
