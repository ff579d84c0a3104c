// Stand-in for the vmodl binding of the same name (not served by any registry):
// a message key, its default text and its arguments.
package com.vmware.vim.binding.vmodl;

public interface LocalizableMessage
{
   String
   getKey();

   void
   setKey(String key);

   String
   getMessage();

   void
   setMessage(String message);

   KeyAnyValue[]
   getArg();

   void
   setArg(KeyAnyValue[] arg);
}
