/*
 * Test-helper request that replaces the certificates held by the stsCertManager bean. Its
 * Arguments travel as JSON inside the args field that TestHelperRequest writes and reads. On the
 * receiving side, execute decodes each Base64 string into an X.509 certificate and collects them
 * in order. It then passes the whole list and the disable-refetch flag to the manager in one call.
 * One undecodable certificate aborts the request before the manager is touched.
 */
package com.vmware.cis.cm.common.testhelper;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.vmware.cis.services.common.sso.StsCertManager;
import com.vmware.cis.services.common.sso.StsCertManagerImpl;
import com.vmware.cis.services.common.util.SpringApplicationContext;
import com.vmware.vim.sso.client.util.codec.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;

public class ChangeStsCertsRequest
      extends TestHelperRequest
{
   private static final Log _log = LogFactory.getLog(ChangeStsCertsRequest.class);

   /**
    * Jackson bean: the no-argument constructor and the getter/setter pairs let the shared
    * ObjectMapper write it as disableRefetch and certsBase64 properties and rebuild it from them.
    */
   public static class Arguments
   {
      private boolean _disableRefetch;
      private String[] _certsBase64;

      public
      Arguments()
      {
      }

      public
      Arguments(
            boolean disableRefetch,
            String[] certsBase64)
      {
         this();
         setDisableRefetch(disableRefetch);
         setCertsBase64(certsBase64);
      }

      public void
      setDisableRefetch(boolean disableRefetch)
      {
         _disableRefetch = disableRefetch;
      }

      public boolean
      getDisableRefetch()
      {
         return _disableRefetch;
      }

      public void
      setCertsBase64(String[] certsBase64)
      {
         // Copies on set and on get keep callers from changing the stored array through their own
         // reference. Null stays null rather than becoming empty.
         _certsBase64 = (certsBase64 == null) ? null : Arrays.copyOf(certsBase64, certsBase64.length);
      }

      public String[]
      getCertsBase64()
      {
         return (_certsBase64 == null) ? null : Arrays.copyOf(_certsBase64, _certsBase64.length);
      }

      @Override
      public boolean
      equals(Object obj)
      {
         // Compares the flag and then the arrays element by element. Two Arguments built from
         // equal strings are therefore equal even though each holds its own copy.
         return (obj != null)
            && getClass().equals(obj.getClass())
            && _disableRefetch == (((Arguments)obj).getDisableRefetch())
            && Arrays.equals(_certsBase64, (((Arguments)obj).getCertsBase64()));
      }

      @Override
      public int
      hashCode()
      {
         // Sums the element hashes, so the same certificates in another order hash alike while
         // equals still tells them apart. For example, a true flag with no array gives 1.
         int hc = _disableRefetch ? 1 : 0;
         if (_certsBase64 != null) {
            for (String c : _certsBase64) {
               hc += c.hashCode();
            }
         }
         return hc;
      }
   }

   private Arguments _args;

   public
   ChangeStsCertsRequest()
   {
   }

   public
   ChangeStsCertsRequest(Arguments args)
   {
      setArguments(args);
   }

   public void
   setArguments(Arguments args)
   {
      _args = args;
   }

   public Arguments
   getArguments()
   {
      return _args;
   }

   @Override
   public void
   serializeArguments(JsonGenerator jg)
      throws
         IOException
   {
      _jsonMapper.writeValue(jg, getArguments());
   }

   @Override
   public void
   deserializeArguments(JsonParser jp)
      throws
         IOException
   {
      setArguments(_jsonMapper.readValue(jp, Arguments.class));
   }

   @Override
   public void
   execute()
      throws
         CertificateException
   {
      // The manager is looked up by bean name at run time, so execute works only inside a running
      // application context.
      ApplicationContext appContext = SpringApplicationContext.getInstance().getApplicationContext();
      StsCertManager stsCertManager = (StsCertManager)appContext.getBean("stsCertManager");
      ArrayList<X509Certificate> certs = new ArrayList<X509Certificate>();
      for (String s : getArguments().getCertsBase64()) {
         try {
            // Each string is Base64-decoded to bytes and parsed as X.509. On failure the input is
            // logged and the exception rethrown, so a partial list is never applied.
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            certs.add((X509Certificate) cf.generateCertificate(new ByteArrayInputStream(Base64.decodeBase64(s))));
         } catch (CertificateException e) {
            _log.error(String.format("Failed to decode certificate: %s", s), e);
            throw e;
         }
      }
      ((StsCertManagerImpl)stsCertManager).setStsCertificates(certs, _args.getDisableRefetch());
   }
}
