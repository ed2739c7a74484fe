package com.solrirex.flikshop.data.useCase.orderHistory
