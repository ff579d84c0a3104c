// Stand-in for the vmodl binding of the same name (not served by any registry):
// a plain holder of a key and a value.
package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.KeyAnyValue;

public class KeyAnyValueImpl
      implements KeyAnyValue
{
   private String _key;
   private Object _value;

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

   public Object
   getValue()
   {
      return _value;
   }

   public void
   setValue(Object value)
   {
      _value = value;
   }
}
