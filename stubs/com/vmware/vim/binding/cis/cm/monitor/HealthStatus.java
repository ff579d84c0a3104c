// Stand-in for the monitor binding of the same name (not served by any registry):
// only its enum of health levels is used.
package com.vmware.vim.binding.cis.cm.monitor;

public class HealthStatus
{
   public enum Code
   {
      GREEN,
      YELLOW,
      RED
   }
}
