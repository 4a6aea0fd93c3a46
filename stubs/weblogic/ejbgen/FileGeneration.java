package weblogic.ejbgen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for WebLogic's EJBGen annotation saying which views of a bean are generated.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FileGeneration
{
    Constants.Bool remoteClass();

    Constants.Bool remoteHome();

    Constants.Bool localClass();

    Constants.Bool localHome();
}
