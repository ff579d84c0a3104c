// Stand-in for the vmodl binding of the same name (not served by any registry):
// a key and any value.
package com.vmware.vim.binding.vmodl;

public interface KeyAnyValue
{
   String
   getKey();

   void
   setKey(String key);

   Object
   getValue();

   void
   setValue(Object value);
}
