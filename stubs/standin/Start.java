package standin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.h2.jdbcx.JdbcDataSource;

import com.cydatia.sdp.ejb.SdpDBService;

import weblogic.ejb.container.internal.BaseEJBHome;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejbgen.JndiName;

/**
 * Stand-in for the part of WebLogic Server that deploys this module, followed by one EJB client
 * call. It binds the DataSource (an H2 database, its JDBC URL the setting sdp.jdbc.url), deploys
 * the four beans and then calls: {@code <jndi-name> <method> <argument>...}, each argument the
 * path of an XML file for an XML-typed parameter, or the text itself for a String parameter.
 */
public final class Start
{
    public static final String JDBC_URL_SETTING = "sdp.jdbc.url";

    private static final String DEFAULT_JDBC_URL = "jdbc:h2:./target/sdpdb";

    /**
     * The beans of the module, each by the common prefix of its generated classes.
     */
    private static final String[] BEANS = {
        "com.cydatia.sdp.ejb.HelloWorld_henz7k",
        "com.cydatia.sdp.ejb.CsmDBService_1ana30",
        "com.cydatia.sdp.ejb.KeyCodeBankService_4odyfu",
        "com.cydatia.sdp.ejb.SdpDBService_ts9tjk"};

    private Start()
    {
    }

    public static void main(String[] args)
    {
        if (args.length < 2)
        {
            System.err.println("usage: <jndi-name> <method> <argument>...");
            System.exit(2);
        }
        try
        {
            deploy();
            Object answer = call(args[0], args[1], Arrays.copyOfRange(args, 2, args.length));
            System.out.println(answer instanceof XmlObject
                    ? ((XmlObject) answer).xmlText(new XmlOptions().setSavePrettyPrint()) : String.valueOf(answer));
        }
        catch (Throwable failure)
        {
            System.err.println(failure.getClass().getName() + ": " + failure.getMessage());
            System.exit(1);
        }
    }

    /**
     * Binds the DataSource, made from the schema file, and the homes of every bean under the names
     * of its JndiName.
     */
    public static void deploy() throws Exception
    {
        JdbcDataSource dataSource = new JdbcDataSource();
        dataSource.setURL(System.getProperty(JDBC_URL_SETTING, DEFAULT_JDBC_URL));
        dataSource.setUser("sa");
        try (InputStream schema = Start.class.getResourceAsStream("/schema.sql");
                Connection connection = dataSource.getConnection();
                Statement statement = connection.createStatement())
        {
            for (String sql : new String(schema.readAllBytes(), StandardCharsets.UTF_8).split(";"))
            {
                if (!sql.isBlank())
                {
                    statement.execute(sql);
                }
            }
        }
        Context context = new InitialContext();
        context.rebind(SdpDBService.DATA_SOURCE, dataSource);
        for (String bean : BEANS)
        {
            Class<?> beanClass = Class.forName(bean + "_Impl");
            JndiName names = beanClass.getSuperclass().getAnnotation(JndiName.class);
            context.rebind(names.remote(), home(bean + "_HomeImpl", bean + "_EOImpl", beanClass));
            context.rebind(names.local(), home(bean + "_LocalHomeImpl", bean + "_ELOImpl", beanClass));
        }
    }

    private static BaseEJBHome home(String homeClass, String objectClass, Class<?> beanClass) throws Exception
    {
        BaseEJBHome home = (BaseEJBHome) Class.forName(homeClass).getDeclaredConstructor().newInstance();
        home.setBeanClass(beanClass);
        assignDescriptors(home.getClass(), home);
        assignDescriptors(Class.forName(objectClass), null);
        return home;
    }

    /**
     * Every public MethodDescriptor field, static or of the given instance, gets a descriptor.
     */
    private static void assignDescriptors(Class<?> generated, Object instance) throws IllegalAccessException
    {
        for (Field field : generated.getFields())
        {
            if (field.getType() == MethodDescriptor.class)
            {
                field.set(Modifier.isStatic(field.getModifiers()) ? null : instance,
                        new MethodDescriptor(generated.getSimpleName() + "." + field.getName()));
            }
        }
    }

    /**
     * Looks the home up, creates the object and calls the first method of that name whose
     * parameters the arguments fit; answers "void" for a method that returns nothing.
     */
    public static Object call(String jndiName, String methodName, String... arguments) throws Exception
    {
        Object home = new InitialContext().lookup(jndiName);
        try
        {
            Object object = home.getClass().getMethod("create").invoke(home);
            for (Method method : object.getClass().getMethods())
            {
                if (method.getName().equals(methodName) && method.getParameterCount() == arguments.length)
                {
                    Object[] parameters = parameters(method.getParameterTypes(), arguments);
                    if (parameters != null)
                    {
                        Object answer = method.invoke(object, parameters);
                        return method.getReturnType() == void.class ? "void" : answer;
                    }
                }
            }
        }
        catch (InvocationTargetException e)
        {
            if (e.getCause() instanceof Exception)
            {
                throw (Exception) e.getCause();
            }
            throw (Error) e.getCause();
        }
        throw new NoSuchMethodException(methodName + " with " + arguments.length + " argument(s) of these types");
    }

    /**
     * The arguments as the parameter types, or null where one does not fit.
     */
    private static Object[] parameters(Class<?>[] types, String[] arguments) throws Exception
    {
        Object[] parameters = new Object[arguments.length];
        for (int i = 0; i < arguments.length; i++)
        {
            if (types[i] == String.class)
            {
                parameters[i] = arguments[i];
            }
            else if (XmlObject.class.isAssignableFrom(types[i]))
            {
                parameters[i] = parse(types[i], new File(arguments[i]));
            }
            if (parameters[i] == null)
            {
                return null;
            }
        }
        return parameters;
    }

    /**
     * A plain XmlObject parameter takes a document of a known element; any other XML type takes
     * the content of the file's root element read as that type, if it is valid.
     */
    private static XmlObject parse(Class<?> type, File file) throws Exception
    {
        if (type == XmlObject.class)
        {
            XmlObject document = XmlObject.Factory.parse(file);
            return document.schemaType().isDocumentType() ? document : null;
        }
        XmlObject value = XmlBeans.getContextTypeLoader().parse(file, (SchemaType) type.getField("type").get(null),
                new XmlOptions().setLoadReplaceDocumentElement(null));
        return value.validate() ? value : null;
    }
}
