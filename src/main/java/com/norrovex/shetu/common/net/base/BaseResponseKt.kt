package com.norrovex.shetu.common.net.base
