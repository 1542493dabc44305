package config;

/** Collects the five settings a ConfigState copies; each may hold any value until then. */
public class ConfigBuilder {
    public Object enabled;
    public Object mode;
    public Object visible;
    public Object locked;
    public Object timestamp;
}
