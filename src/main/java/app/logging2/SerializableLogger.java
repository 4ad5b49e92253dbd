package app.logging2;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Named logger base that resolves to the factory's logger when deserialized.
 */
public abstract class SerializableLogger implements Logger, Serializable {

    /**
     * Changing this breaks reading of loggers serialized earlier.
     */
    private static final long serialVersionUID = 7535258609338176893L;

    protected String name;

    @Override
    public String getName() {
        return name;
    }

    /**
     * Only name needs to survive; the factory supplies the logger.
     */
    public Object readResolve() throws ObjectStreamException {
        return LoggerFactory.getLogger(getName());
    }
}
