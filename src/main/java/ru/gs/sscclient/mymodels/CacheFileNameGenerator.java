/*
 * Names cached image files after the tail of the image URI. A news photo URI becomes the part
 * after "newsPhoto/" plus ".jpg", for example ".../newsPhoto/42" becomes "42.jpg". Any other URI
 * becomes the part after "my_files/". regexNewsId returns the digits before a trailing ".jpg", or
 * null when there are none.
 */
package ru.gs.sscclient.mymodels;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CacheFileNameGenerator implements FileNameGenerator
{
    @Override
    public String generate(String uri)
    {
        if (uri.contains("newsPhoto/"))
            return uri.split("newsPhoto/")[1] + ".jpg";

        return uri.split("my_files/")[1];
    }

    public String regexNewsId(String imageUri) {
        String regex = ".*/(\\d+)\\.jpg";

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(imageUri);
        if (matcher.find())
        {
            return matcher.group(1);
        }
        else
        {
            return null;
        }

    }
}
