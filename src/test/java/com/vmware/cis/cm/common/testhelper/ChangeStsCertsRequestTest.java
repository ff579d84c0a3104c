package com.vmware.cis.cm.common.testhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.cis.services.common.sso.StsCertManagerImpl;
import com.vmware.cis.services.common.util.SpringApplicationContext;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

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
      GenericApplicationContext appContext = new GenericApplicationContext();
      appContext.registerBean("stsCertManager", StsCertManagerImpl.class);
      appContext.refresh();
      SpringApplicationContext.getInstance().setApplicationContext(appContext);

      String json = "{\"opid\":\"" + ChangeStsCertsRequest.class.getName() + "\",\"args\":"
         + "{\"disableRefetch\":true,\"certsBase64\":[\"" + CERT + "\",\"bm90IGEgY2VydA==\"]}}";
      TestHelperRequest.deserializeRequest(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8))).execute();

      StsCertManagerImpl manager = appContext.getBean("stsCertManager", StsCertManagerImpl.class);
      assertEquals(1, manager.getStsCertificates().size());
      assertEquals("CN=Test STS", manager.getStsCertificates().get(0).getSubjectX500Principal().getName());
      assertTrue(manager.getDisableRefetch());
   }
}
