package EltaZo;

/**
 * Thrown when a resource catalog cannot be provided.
 */
public class CatalogException extends Exception {
}
