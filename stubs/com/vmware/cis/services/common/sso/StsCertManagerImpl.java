// Stand-in for the services' STS certificate manager (not served by any registry):
// keeps the certificates it is given and the refetch flag.
package com.vmware.cis.services.common.sso;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class StsCertManagerImpl
      implements StsCertManager
{
   private List<X509Certificate> _stsCertificates = new ArrayList<X509Certificate>();
   private boolean _disableRefetch;

   public synchronized void
   setStsCertificates(
         List<X509Certificate> certs,
         boolean disableRefetch)
   {
      _stsCertificates = new ArrayList<X509Certificate>(certs);
      _disableRefetch = disableRefetch;
   }

   public synchronized List<X509Certificate>
   getStsCertificates()
   {
      return new ArrayList<X509Certificate>(_stsCertificates);
   }

   public synchronized boolean
   getDisableRefetch()
   {
      return _disableRefetch;
   }
}
