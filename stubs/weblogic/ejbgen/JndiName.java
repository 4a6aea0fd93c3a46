package weblogic.ejbgen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for WebLogic's EJBGen annotation naming the JNDI names of a bean's remote and local
 * homes; the deployer binds the homes under them.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JndiName
{
    String remote();

    String local();
}
