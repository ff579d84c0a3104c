/*
 * Checks that executing a ChangeStsCertsRequest from JSON hands the decoded certificates and the
 * refetch flag to the stsCertManager bean. The Spring context must be built and installed in the
 * SpringApplicationContext singleton before execute runs. A second request with invalid
 * certificate data must throw and leave the bean's earlier state in place.
 */
package com.vmware.cis.cm.common.testhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.cis.services.common.sso.StsCertManagerImpl;
import com.vmware.cis.services.common.util.SpringApplicationContext;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;

import org.junit.Test;
import org.springframework.context.support.GenericApplicationContext;

public class ChangeStsCertsRequestTest
{
   // self-signed, made once with keytool (CN=Test STS)
   private static final String CERT =
      "MIIBPjCB5aADAgECAgghtr7uNINquTAKBggqhkjOPQQDAjATMREwDwYDVQQDEwhUZXN0IFNUUzAgFw0yNjEyMTUxOTU0MDZaGA8y"
      + "MTI2MTEyMTE5NTQwNlowEzERMA8GA1UEAxMIVGVzdCBTVFMwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAARv4i4Vm1O/0A2l3iiN"
      + "PYQBfONqbLxY8CLR+pyofSo8JvkRSSJ0QPv3wnyqpz8rIWkXTgeugUn571Pux7NUCto+oyEwHzAdBgNVHQ4EFgQUm4y49gX0PEuE"
      + "oE95BwR3z7LGR7owCgYIKoZIzj0EAwIDSAAwRQIhAMXZpHgQOx/+EOYhJwGrtEzEcvNJtwVN2s+ztn5BvFIbAiB7FTIl2t97pFtf"
      + "Xhz7KzuO27kTH6iYpqFcU1EI8hu81w==";

   @Test
   public void
   certificatesReachTheStsCertManagerBean()
      throws
         Exception
   {
      // Must come before execute. The request reaches the bean only through the context installed
      // here.
      GenericApplicationContext appContext = new GenericApplicationContext();
      appContext.registerBean("stsCertManager", StsCertManagerImpl.class);
      appContext.refresh();
      SpringApplicationContext.getInstance().setApplicationContext(appContext);

      execute("true", CERT);
      StsCertManagerImpl manager = appContext.getBean("stsCertManager", StsCertManagerImpl.class);
      assertEquals(1, manager.getStsCertificates().size());
      assertEquals("CN=Test STS", manager.getStsCertificates().get(0).getSubjectX500Principal().getName());
      // The literal true in the JSON became the bean's flag.
      assertTrue(manager.getDisableRefetch());

      // a string that is no certificate fails the request and leaves the certificates held
      try {
         execute("false", "bm90IGEgY2VydA==");
         fail("expected CertificateException");
      } catch (CertificateException e) {
      }
      // The failed request asked for false, yet the flag stays true and one certificate is still
      // held. Parsing therefore fails before the bean is updated.
      assertEquals(1, manager.getStsCertificates().size());
      assertTrue(manager.getDisableRefetch());
   }

   /**
    * Builds the request JSON with disableRefetch spliced in unquoted, so it is a JSON boolean, and
    * certsBase64 as an array of one string. The opid is the request's class name.
    */
   private static void
   execute(String disableRefetch, String certBase64)
      throws
         Exception
   {
      String json = "{\"opid\":\"" + ChangeStsCertsRequest.class.getName() + "\",\"args\":"
         + "{\"disableRefetch\":" + disableRefetch + ",\"certsBase64\":[\"" + certBase64 + "\"]}}";
      TestHelperRequest.deserializeRequest(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8))).execute();
   }
}
