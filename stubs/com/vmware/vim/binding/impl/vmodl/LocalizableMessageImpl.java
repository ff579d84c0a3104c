// Stand-in for the vmodl binding of the same name (not served by any registry):
// a plain holder of key, message and arguments.
package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.LocalizableMessage;

public class LocalizableMessageImpl
      implements LocalizableMessage
{
   private String _key;
   private String _message;
   private KeyAnyValue[] _arg;

   public String
   getKey()
   {
      return _key;
   }

   public void
   setKey(String key)
   {
      _key = key;
   }

   public String
   getMessage()
   {
      return _message;
   }

   public void
   setMessage(String message)
   {
      _message = message;
   }

   public KeyAnyValue[]
   getArg()
   {
      return _arg;
   }

   public void
   setArg(KeyAnyValue[] arg)
   {
      _arg = arg;
   }
}
