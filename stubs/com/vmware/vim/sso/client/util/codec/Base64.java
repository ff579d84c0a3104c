// Stand-in for the SSO client's base64 codec (not served by any registry):
// hands on to the JDK's decoder, which skips characters outside the alphabet.
package com.vmware.vim.sso.client.util.codec;

public class Base64
{
   public static byte[]
   decodeBase64(String s)
   {
      return java.util.Base64.getMimeDecoder().decode(s);
   }
}
