// Stand-in for the services' Spring context holder (not served by any registry):
// a singleton that holds the ApplicationContext the host hands it.
package com.vmware.cis.services.common.util;

import org.springframework.context.ApplicationContext;

public class SpringApplicationContext
{
   private static final SpringApplicationContext _instance = new SpringApplicationContext();

   private volatile ApplicationContext _applicationContext;

   public static SpringApplicationContext
   getInstance()
   {
      return _instance;
   }

   public ApplicationContext
   getApplicationContext()
   {
      return _applicationContext;
   }

   public void
   setApplicationContext(ApplicationContext applicationContext)
   {
      _applicationContext = applicationContext;
   }
}
