package rocks.photosgallery;

/**
 * The Application parent of PhotoApplication: it carries the Hilt component holder
 * (BaseHiltActivity), whose injectIfNecessary expects a PhotoApplication.
 */
public abstract class BaseApplication extends BaseHiltActivity {
}
