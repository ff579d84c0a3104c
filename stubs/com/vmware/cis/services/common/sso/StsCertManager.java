// Stand-in for the services' STS certificate manager type (not served by any registry).
package com.vmware.cis.services.common.sso;

public interface StsCertManager
{
}
