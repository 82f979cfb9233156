package com.talmefen.app.provider;

import androidx.core.content.FileProvider;

/**
 * provider配置类
 */
public class MyProvider extends FileProvider {
}
