package oracle.jdeveloper.dbmodeler.res;

/**
 *  PreferencesResources_en
 *  Uses the default (english) labels of PreferencesResources.
 */
public class PreferencesResources_en extends PreferencesResources
{
}
